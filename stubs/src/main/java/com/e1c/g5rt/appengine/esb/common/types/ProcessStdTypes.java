// Stand-in for the host platform: the types of an integration process's state and context.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.IG5Type;

public record ProcessStdTypes(IG5Type stateType, IG5Type contextType)
{
}
