// Stand-in for the host platform: the response of a served HTTP request.
package com.e1c.g5rt.appengine.core.http.espi;

import java.io.OutputStream;

public interface IServerHttpResponse
{
	void setStatusCode(int statusCode);

	void setContentType(String contentType);

	OutputStream content();
}
