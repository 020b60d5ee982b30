// Stand-in for the address selector (com.smarttop.library): one city.
package com.smarttop.library.bean;

public class City {
    public int id;
    public String name;
}
