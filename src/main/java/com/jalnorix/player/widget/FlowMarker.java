/*
 * Declares an empty class with no fields or methods.
 */
package com.jalnorix.player.widget;

class FlowMarker {

}
