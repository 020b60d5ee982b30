// Stand-in for the address selector (com.smarttop.library): one county (district).
package com.smarttop.library.bean;

public class County {
    public int id;
    public String name;
}
