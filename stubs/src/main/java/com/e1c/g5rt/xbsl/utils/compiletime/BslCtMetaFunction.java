// Stand-in for the host platform: the compile-time descriptor of a function.
package com.e1c.g5rt.xbsl.utils.compiletime;

public class BslCtMetaFunction
	extends BslCtMetaMethod
{
	public BslCtMetaFunction(String en, String ru, BslMetaParameter... params)
	{
		super(en, ru, params);
	}
}
