// Stand-in for XBanner's SimpleBannerInfo (com.stx.xhb.xbanner.entity): one page's model.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
