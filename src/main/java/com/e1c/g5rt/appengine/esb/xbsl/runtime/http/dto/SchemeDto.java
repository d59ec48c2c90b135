/*
 * Jackson-mapped scheme of an integration process: top-level descriptive strings plus a list of
 * SchemeNodeDto nodes. Each field is read from the upper-case JSON key named on it.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * DTO for integration process scheme.
 */
public final class SchemeDto {
    /**
     * Every field holds an object type, so any key absent from the JSON leaves its field null.
     */
    @JsonProperty("INTEGRATION_PROCESS")
    private String integrationProcess;

    /**
     * The _EN and _RU variants are separate fields under separate keys, and setting one does not
     * touch the other.
     */
    @JsonProperty("SCHEME_TYPE_EN")
    private String schemeTypeEn;

    @JsonProperty("SCHEME_TYPE_RU")
    private String schemeTypeRu;

    @JsonProperty("ID")
    private String id;

    @JsonProperty("NAME")
    private String name;

    /**
     * Same pair layout as the scheme type, under its own pair of keys.
     */
    @JsonProperty("SCHEME_NODES_TYPE_EN")
    private String schemeNodesTypeEn;

    @JsonProperty("SCHEME_NODES_TYPE_RU")
    private String schemeNodesTypeRu;

    /**
     * Holds the nodes in JSON array order. The getter returns the stored list itself, so changes
     * made through it change this object.
     */
    @JsonProperty("NODES")
    private List<SchemeNodeDto> nodes;

    public String getIntegrationProcess() {
        return integrationProcess;
    }

    public void setIntegrationProcess(final String integrationProcess) {
        this.integrationProcess = integrationProcess;
    }

    public String getSchemeTypeEn() {
        return schemeTypeEn;
    }

    public void setSchemeTypeEn(final String schemeTypeEn) {
        this.schemeTypeEn = schemeTypeEn;
    }

    public String getSchemeTypeRu() {
        return schemeTypeRu;
    }

    public void setSchemeTypeRu(final String schemeTypeRu) {
        this.schemeTypeRu = schemeTypeRu;
    }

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

    public String getSchemeNodesTypeEn() {
        return schemeNodesTypeEn;
    }

    public void setSchemeNodesTypeEn(final String schemeNodesTypeEn) {
        this.schemeNodesTypeEn = schemeNodesTypeEn;
    }

    public String getSchemeNodesTypeRu() {
        return schemeNodesTypeRu;
    }

    public void setSchemeNodesTypeRu(final String schemeNodesTypeRu) {
        this.schemeNodesTypeRu = schemeNodesTypeRu;
    }

    public List<SchemeNodeDto> getNodes() {
        return nodes;
    }

    public void setNodes(final List<SchemeNodeDto> nodes) {
        this.nodes = nodes;
    }
}
