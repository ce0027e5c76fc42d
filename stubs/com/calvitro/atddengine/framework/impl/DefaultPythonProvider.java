/*
 * Stand-in for the ATDD engine, which cannot be had: the keyword directories Robot searches.
 */
package com.calvitro.atddengine.framework.impl;

public class DefaultPythonProvider implements PythonAware {

    private final String[] pythonPath;

    public DefaultPythonProvider(String[] keywordDirs) {
        this.pythonPath = keywordDirs;
    }

    @Override
    public String[] getPythonPath() {
        return pythonPath;
    }
}
