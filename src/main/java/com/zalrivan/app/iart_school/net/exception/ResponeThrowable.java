package com.zalrivan.app.iart_school.net.exception;

/**
 * Error delivered to NetObserver.onError(ResponeThrowable). code tells the kind of failure (999 =
 * the server answered but rejected the request), rtncode is the server's own code (the envelope
 * code or the payload's rtncode), and the message is meant to be shown to the user.
 */
public class ResponeThrowable extends Exception {

    private final int code;

    private final int rtncode;

    public ResponeThrowable(int code, int rtncode, String message) {
        super(message);
        this.code = code;
        this.rtncode = rtncode;
    }

    public int getCode() {
        return code;
    }

    public int getRtncode() {
        return rtncode;
    }
}
