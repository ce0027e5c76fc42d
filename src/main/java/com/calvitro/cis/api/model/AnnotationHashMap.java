package com.calvitro.cis.api.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Named string values passed with a request or returned with a result.
 */
public class AnnotationHashMap {

    private final Map<String, String> map;

    public AnnotationHashMap(Map<String, String> map) {
        // Copied, so later changes to the caller's map do not reach this one.
        this.map = new HashMap<>(map);
    }

    public Map<String, String> getMap() {
        return map;
    }
}
