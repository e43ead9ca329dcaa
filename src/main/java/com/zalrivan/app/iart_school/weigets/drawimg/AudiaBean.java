package com.zalrivan.app.iart_school.weigets.drawimg;

/**
 * An audio label on the image; DrawView keeps one per label view, keyed by that view.
 */
public class AudiaBean {
}
