// Stand-in for the WebView support library's converter from boundary objects to platform ones.
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebkitToCompatConverterBoundaryInterface {
    Object convertWebResourceError(InvocationHandler webResourceError);
}
