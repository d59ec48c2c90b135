// Stand-in for the host platform: describes the index operator of a type (index and value types).
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5TypeRef;

public final class IndexOperatorInfo
{
	public IndexOperatorInfo(IG5TypeRef indexType, IG5TypeRef valueType)
	{
	}
}
