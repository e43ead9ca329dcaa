package com.zalrivan.app.iart_school.event;

/**
 * Posted after the user's profile has been changed, so the mine tab reloads it.
 */
public class ModifyUserInfoEvent {
}
