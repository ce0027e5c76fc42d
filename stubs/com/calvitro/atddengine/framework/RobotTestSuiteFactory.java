/*
 * Stand-in for the ATDD engine, which cannot be had: reads a Robot suite file.
 */
package com.calvitro.atddengine.framework;

import java.io.File;
import java.io.IOException;

public interface RobotTestSuiteFactory {

    RobotTestSuite parseTestSuite(RobotSettings settings, File suiteFile) throws IOException;
}
