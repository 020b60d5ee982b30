// Stand-in for the address selector (com.smarttop.library): one street.
package com.smarttop.library.bean;

public class Street {
    public int id;
    public String name;
}
