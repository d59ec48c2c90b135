/*
 * Jackson-mapped node of a scheme, with an id, a name, a numeric kind, a property list, and lists
 * of strings under NEXT and PREV.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * DTO for scheme node
 */
public final class SchemeNodeDto {
    @JsonProperty("ID")
    private String id;

    @JsonProperty("NAME")
    private String name;

    /**
     * A primitive int, so a node whose JSON lacks KIND reads as 0 rather than null.
     */
    @JsonProperty("KIND")
    private int kind;

    /**
     * A list of name/value pairs that stays null, not empty, when PROP is absent.
     */
    @JsonProperty("PROP")
    private List<NodePropertyDto> properties;

    /**
     * NEXT and PREV hold plain strings; nothing here checks them against the ID of any node.
     */
    @JsonProperty("NEXT")
    private List<String> next;

    @JsonProperty("PREV")
    private List<String> prev;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(final int kind) {
        this.kind = kind;
    }

    public List<NodePropertyDto> getProperties() {
        return properties;
    }

    public void setProperties(final List<NodePropertyDto> properties) {
        this.properties = properties;
    }

    public List<String> getNext() {
        return next;
    }

    public void setNext(final List<String> next) {
        this.next = next;
    }

    public List<String> getPrev() {
        return prev;
    }

    public void setPrev(final List<String> prev) {
        this.prev = prev;
    }
}
