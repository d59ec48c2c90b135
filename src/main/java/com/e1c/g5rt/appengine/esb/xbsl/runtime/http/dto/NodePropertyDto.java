/*
 * Jackson-mapped name/value pair for one node property, read from the upper-case JSON key given on
 * each field.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * DTO for node property
 */
public final class NodePropertyDto {
    /**
     * Both fields stay null when their key is missing from the JSON.
     */
    @JsonProperty("NAME")
    private String name;

    @JsonProperty("VALUE")
    private String value;

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(final String value) {
        this.value = value;
    }
}
