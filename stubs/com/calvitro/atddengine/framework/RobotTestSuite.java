/*
 * Stand-in for the ATDD engine, which cannot be had: runs the cases of one suite file through
 * Robot Framework in this JVM, one Robot run a case, and combines their outputs into the suite's
 * output, log and report when closed.
 */
package com.calvitro.atddengine.framework;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.robotframework.RobotRunner;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RobotTestSuite {

    private final RobotSettings settings;

    private final File suiteFile;

    private final String[] pythonPath;

    private final List<String> testNames;

    private final List<String> caseOutputs = new ArrayList<>();

    private RobotRunner runner;

    public RobotTestSuite(RobotSettings settings, File suiteFile, String[] pythonPath, List<String> testNames) {
        this.settings = settings;
        this.suiteFile = suiteFile;
        this.pythonPath = pythonPath;
        this.testNames = testNames;
    }

    public boolean isStarted() {
        return runner != null;
    }

    public void start() {
        runner = new RobotRunner();
    }

    /**
     * @return the case, or null if the suite file has no case of that name
     */
    public RobotTest getRobotTest(String name) {
        return testNames.contains(name) ? new RobotTest(this, name) : null;
    }

    RobotTestResult run(String name) {
        String output = new File(settings.getOutputDir(), settings.getOutputName() + "-" + name + ".xml").getPath();
        List<String> args = new ArrayList<>(Arrays.asList("--test", name, "--output", output, "--log", "NONE", "--report", "NONE"));
        for (String dir : pythonPath) {
            args.addAll(Arrays.asList("--pythonpath", dir));
        }
        args.add(suiteFile.getPath());
        runner.run(args.toArray(new String[0]));
        caseOutputs.add(output);
        try {
            NodeList tests = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(output).getElementsByTagName("test");
            for (int i = 0; i < tests.getLength(); i++) {
                Element test = (Element) tests.item(i);
                if (name.equals(test.getAttribute("name"))) {
                    // The case's own status is its last status element; its keywords' come before.
                    Node status = test.getLastChild();
                    while (!"status".equals(status.getNodeName())) {
                        status = status.getPreviousSibling();
                    }
                    return new RobotTestResult("PASS".equals(((Element) status).getAttribute("status")), status.getTextContent());
                }
            }
            return new RobotTestResult(false, "Robot ran no case named " + name + ", see " + output);
        } catch (Exception e) {
            return new RobotTestResult(false, "No Robot output for " + name + ": " + e);
        }
    }

    public void close() {
        if (!caseOutputs.isEmpty()) {
            List<String> args = new ArrayList<>(Arrays.asList("rebot", "--name", suiteFile.getName().replaceFirst("\\.txt$", ""),
                    "--outputdir", settings.getOutputDir().getPath(), "--output", settings.getOutputName(),
                    "--log", settings.getLogName(), "--report", settings.getReportName()));
            args.addAll(caseOutputs);
            runner.run(args.toArray(new String[0]));
            caseOutputs.forEach(output -> new File(output).delete());
            caseOutputs.clear();
        }
        runner.close();
        runner = null;
    }
}
