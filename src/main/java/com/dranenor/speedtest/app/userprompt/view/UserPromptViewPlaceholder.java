/*
 * Declares an empty final class with no fields or methods.
 */
package com.dranenor.speedtest.app.userprompt.view;

public final class UserPromptViewPlaceholder
{
}
