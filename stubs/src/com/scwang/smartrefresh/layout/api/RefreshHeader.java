// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader): the type of a
// refresh header. This app only names it as a listener parameter, and the stand-in layout draws no header.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
