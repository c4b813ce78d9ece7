/*
 * Registers a NetworkLoaderFactory with the builder passed to configureBuilder, building the
 * factory on the NetworkClient returned by f_2.B().
 */
package com.ixravel.util.glide;

import com.bumptech.glide.f_2;
import com.bumptech.glide.m_2;

import imageloading.NavigationHelper;

import network.NetworkClient;

import loader.NetworkLoaderFactory;

public class UnsafeAppGlideModule extends NavigationHelper {

    @Override
    public void configureBuilder(m_2 builder) {
        NetworkClient cache = f_2.B();
        builder.i(new NetworkLoaderFactory(cache));
    }
}
