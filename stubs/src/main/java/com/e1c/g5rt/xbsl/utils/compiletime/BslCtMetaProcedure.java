// Stand-in for the host platform: the compile-time descriptor of a procedure.
package com.e1c.g5rt.xbsl.utils.compiletime;

public class BslCtMetaProcedure
	extends BslCtMetaMethod
{
	public BslCtMetaProcedure(String en, String ru, BslMetaParameter... params)
	{
		super(en, ru, params);
	}
}
