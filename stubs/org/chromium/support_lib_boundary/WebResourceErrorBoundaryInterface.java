// Stand-in for the WebView support library's boundary interface of a resource error (no members called).
package org.chromium.support_lib_boundary;

public interface WebResourceErrorBoundaryInterface {
}
