/*
 * Generic contract for any object that hands out a component of type COMPONENT.
 */
package com.dranenor.mobile4.app;

public interface ComponentProvider<COMPONENT> {

    COMPONENT getComponent();
}
