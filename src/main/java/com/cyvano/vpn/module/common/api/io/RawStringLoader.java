package com.cyvano.vpn.module.common.api.io;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import java.io.IOException;
import java.nio.charset.Charset;

import org.apache.commons.io.IOUtils;

public class RawStringLoader implements ILoader<String> {

    /**
     * Default used if the charset is not passed in
     */
    static final String DEFAULT_CHAR_SET = "UTF-8";

    @NonNull
    private final Context context;
    @RawRes
    private final int resId;
    @NonNull
    private final String charset;

    /**
     * Create a RawStringLoader that will load the string located under @param rawRes.
     *
     * @param context A context to load the resources from the raw folder
     * @param rawRes  The resource id of the string located in your raw file. This is NOT
     *                the name, but the resource integer.
     */
    public RawStringLoader(@NonNull Context context, @RawRes int rawRes) {
        this(context, rawRes, DEFAULT_CHAR_SET);
    }

    @NonNull
    public String getCharset() {
        return charset;
    }

    @RawRes
    public int getRawRes() {
        return resId;
    }

    /**
     * Create a RawStringLoader that will load the string located under @param rawRes.
     *
     * @param context A context to load the resources from the raw folder
     * @param rawRes  The resource id of the string located in your raw file. This is NOT
     *                the name, but the resource integer.
     * @param charset A char set to determine how to read in the bytes.
     */
    public RawStringLoader(@NonNull Context context, @RawRes int rawRes, @NonNull String charset) {
        // Keeps the application context rather than the passed one, so a long-lived loader does
        // not hold on to a shorter-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.resId = rawRes;
        this.charset = charset;
    }

    @NonNull
    @Override
    public String load() throws IOException {
        // The charset name is only checked here, so an unknown name fails at load time, not at
        // construction. An unknown resource id also fails only here.
        return IOUtils.toString(context.getResources().openRawResource(getRawRes()),
                Charset.forName(getCharset()));
    }
}
