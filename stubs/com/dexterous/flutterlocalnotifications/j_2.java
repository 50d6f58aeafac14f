// Stands in for the notifications plugin's permission request listener.
package com.dexterous.flutterlocalnotifications;

public interface j_2 {

    void b(boolean granted);

    void e();
}
