package com.zalrivan.app.iart_school.event;

/**
 * Posted after a live course is bought, so the study tab reloads its live course list.
 */
public class CellLiveCourseRefreshEvent {
}
