/*
 * Template for converters. toJson returns null for null input; otherwise it creates the object
 * through the shared mixin and lets the subclass fill it in doToJson.
 */
package com.dranenor.speedtestengine.server;

import org.json.JSONObject;

abstract public class ToJsonBase<T>
{
    protected final ToJsonMixin mMixin;

    protected ToJsonBase(ToJsonMixin toJsonMixinInst)
    {
        mMixin = toJsonMixinInst;
    }

    abstract protected void doToJson(T t, JSONObject json);

    public JSONObject toJson(T t)
    {
        if (t == null) {
            return null;
        }

        JSONObject json = mMixin.createJsonFor(t);
        doToJson(t, json);

        return json;
    }
}
