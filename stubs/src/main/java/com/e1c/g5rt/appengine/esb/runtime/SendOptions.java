// Stand-in for the host platform: options an exchange node sends with.
package com.e1c.g5rt.appengine.esb.runtime;

public final class SendOptions
{
}
