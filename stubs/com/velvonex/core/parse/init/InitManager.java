package com.velvonex.core.parse.init;

import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.EnvironmentUtil;
import com.velvonex.base.utils.Log;
import com.velvonex.core.parse.channel.Channel;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * Loads the channel's config and creates the channel plug-in it names.
 */
public class InitManager {

    private static InitManager instance;

    private Channel channel;

    public static synchronized InitManager getInstance() {
        if (instance == null) {
            instance = new InitManager();
        }
        return instance;
    }

    public void initChannel() {
        try {
            ChannelConfigUtil.load(EnvironmentUtil.getContext());
            channel = (Channel) Class.forName(ChannelConfigUtil.getChannelClass()).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.d("channel init failed: " + e);
        }
    }

    public void initProject() {
        // the stand-in has no project config
    }

    public void initPluginInit() {
        // the stand-in loads no plug-ins beside the channel
    }

    public Channel getChannel() {
        return channel;
    }
}
