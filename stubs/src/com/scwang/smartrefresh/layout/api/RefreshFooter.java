// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshFooter): the type of a
// load-more footer. This app only names it as a listener parameter, and the stand-in layout draws no footer.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
