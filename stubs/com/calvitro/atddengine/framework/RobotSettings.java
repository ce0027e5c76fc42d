/*
 * Stand-in for the ATDD engine, which cannot be had: where Robot Framework writes a suite's files.
 */
package com.calvitro.atddengine.framework;

import java.io.File;

public class RobotSettings {

    private File outputDir;

    private String logName;

    private String outputName;

    private String reportName;

    public File getOutputDir() {
        return outputDir;
    }

    public void setOutputDir(File outputDir) {
        this.outputDir = outputDir;
    }

    public String getLogName() {
        return logName;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public String getOutputName() {
        return outputName;
    }

    public void setOutputName(String outputName) {
        this.outputName = outputName;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }
}
