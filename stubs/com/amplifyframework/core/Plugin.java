// Stand-in for Amplify Android (com.amplifyframework:core, not served): a plugin that Amplify is given.
package com.amplifyframework.core;

public abstract class Plugin {
}
