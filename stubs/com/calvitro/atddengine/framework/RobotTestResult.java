/*
 * Stand-in for the ATDD engine, which cannot be had: the outcome of one Robot test case.
 */
package com.calvitro.atddengine.framework;

public class RobotTestResult {

    private final boolean success;

    private final String message;

    public RobotTestResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
