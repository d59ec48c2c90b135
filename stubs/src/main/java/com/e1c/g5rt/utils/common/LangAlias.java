// Stand-in for the host platform: the language of a name (DEFAULT is Russian).
package com.e1c.g5rt.utils.common;

public enum LangAlias
{
	DEFAULT, English, Russian
}
