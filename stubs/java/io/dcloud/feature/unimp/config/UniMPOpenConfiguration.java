// Stand-in for the DCloud uni-app host's open options: the page to open and the data handed to the mini-program.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

/**
 * What a mini-program is opened with.
 */
public class UniMPOpenConfiguration {

    /**
     * Page the mini-program opens on; null opens its first page.
     */
    public String redirectPath;

    /**
     * Data the mini-program reads when it starts.
     */
    public JSONObject extraData = new JSONObject();
}
