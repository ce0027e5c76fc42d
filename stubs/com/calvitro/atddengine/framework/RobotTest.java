/*
 * Stand-in for the ATDD engine, which cannot be had: one test case of a suite.
 */
package com.calvitro.atddengine.framework;

public class RobotTest {

    private final RobotTestSuite suite;

    private final String name;

    RobotTest(RobotTestSuite suite, String name) {
        this.suite = suite;
        this.name = name;
    }

    /**
     * Runs this case alone through Robot Framework, in this JVM.
     */
    public RobotTestResult run() {
        return suite.run(name);
    }
}
