/*
 * Stand-in for the ATDD engine, which cannot be had: what Robot Framework's Python side needs.
 */
package com.calvitro.atddengine.framework.impl;

public interface PythonAware {

    /**
     * @return the directories Robot searches for libraries and resource files
     */
    String[] getPythonPath();
}
