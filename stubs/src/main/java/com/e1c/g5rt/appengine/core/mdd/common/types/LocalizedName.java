// Stand-in for the host platform: a name in English and Russian.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public record LocalizedName(String en, String ru)
{
}
