// Stand-in for the Umeng update SDK's update description, which no registry serves.
// The stand-in never finds an update, so this carries nothing.
package com.umeng.update;

public class UpdateResponse {
}
