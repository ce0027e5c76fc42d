/*
 * Stand-in for the ATDD engine, which cannot be had: finds the test case names of a Robot suite
 * file in the plain-text format.
 */
package com.calvitro.atddengine.framework.impl;

import com.calvitro.atddengine.framework.RobotSettings;
import com.calvitro.atddengine.framework.RobotTestSuite;
import com.calvitro.atddengine.framework.RobotTestSuiteFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PythonRobotTestSuiteFactory implements RobotTestSuiteFactory {

    private final PythonAware pythonAware;

    public PythonRobotTestSuiteFactory(PythonAware pythonAware) {
        this.pythonAware = pythonAware;
    }

    /**
     * A test case name is a line of the test case table that starts in the first column.
     */
    @Override
    public RobotTestSuite parseTestSuite(RobotSettings settings, File suiteFile) throws IOException {
        List<String> testNames = new ArrayList<>();
        boolean inTestCases = false;
        for (String line : Files.readAllLines(suiteFile.toPath(), StandardCharsets.UTF_8)) {
            if (line.startsWith("*")) {
                inTestCases = line.replaceAll("[*\\s]", "").equalsIgnoreCase("TestCases");
            } else if (inTestCases && !line.isEmpty() && !Character.isWhitespace(line.charAt(0)) && !line.startsWith("#")) {
                testNames.add(line.split("\\s{2,}|\\t")[0].trim());
            }
        }
        return new RobotTestSuite(settings, suiteFile, pythonAware.getPythonPath(), testNames);
    }
}
