// Stand-in for the host platform: the service that grants SQL connection permissions.
package com.e1c.g5rt.appliedobjects.sql.runtime;

public interface ISqlConnectionPermissionProvider
{
}
