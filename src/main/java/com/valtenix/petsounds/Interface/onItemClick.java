/*
 * Contract for reporting a chosen item's position to a listener.
 */
package com.valtenix.petsounds.Interface;

public interface onItemClick
{
    void onclick(int pos);
}
