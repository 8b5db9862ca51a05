// Stand-in for the Yodo1 MAS ad SDK (see com.yodo1.mas.Yodo1Mas).
package com.yodo1.mas.banner;

public enum Yodo1MasBannerAdSize {
    Banner
}
