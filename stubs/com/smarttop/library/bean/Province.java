// Stand-in for the address selector (com.smarttop.library): one province.
package com.smarttop.library.bean;

public class Province {
    public int id;
    public String name;
}
