/*
 * load returns a non-null T or fails with IOException.
 */
package com.cyvano.vpn.module.common.api.io;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Loads one resource as a T.
 */
public interface ILoader<T> {

    @NonNull
    T load() throws IOException;
}
