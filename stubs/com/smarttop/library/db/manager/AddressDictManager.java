// Stand-in for the address selector (com.smarttop.library): the region table, a few provinces shipped in the code.
package com.smarttop.library.db.manager;

import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Province → city → county → street. Every city has counties; some counties have no streets.
 * Ids are numbered from 1 per level in table order.
 */
public class AddressDictManager {
    /** One name a line; the number of leading spaces is the level (0 province … 3 street). */
    private static final String TABLE = ""
            + "广东省\n"
            + " 广州市\n"
            + "  天河区\n"
            + "   石牌街道\n"
            + "   五山街道\n"
            + "  越秀区\n"
            + "   北京街道\n"
            + "   人民街道\n"
            + " 深圳市\n"
            + "  南山区\n"
            + "   粤海街道\n"
            + "   南头街道\n"
            + "  福田区\n"
            + "北京市\n"
            + " 北京市\n"
            + "  东城区\n"
            + "   东华门街道\n"
            + "   景山街道\n"
            + "  朝阳区\n"
            + "浙江省\n"
            + " 杭州市\n"
            + "  西湖区\n"
            + "   北山街道\n"
            + "   灵隐街道\n"
            + "  上城区\n"
            + " 宁波市\n"
            + "  海曙区\n";

    private final List<Province> provinces = new ArrayList<>();
    private final Map<Integer, List<City>> cities = new HashMap<>();
    private final Map<Integer, List<County>> counties = new HashMap<>();
    private final Map<Integer, List<Street>> streets = new HashMap<>();

    public AddressDictManager() {
        int[] lastId = new int[4];
        for (String line : TABLE.split("\n")) {
            String name = line.trim();
            int level = line.indexOf(name);
            int id = ++lastId[level];
            int parent = level == 0 ? 0 : lastId[level - 1];
            if (level == 0) {
                Province p = new Province();
                p.id = id;
                p.name = name;
                provinces.add(p);
            } else if (level == 1) {
                City c = new City();
                c.id = id;
                c.name = name;
                childList(cities, parent).add(c);
            } else if (level == 2) {
                County c = new County();
                c.id = id;
                c.name = name;
                childList(counties, parent).add(c);
            } else {
                Street s = new Street();
                s.id = id;
                s.name = name;
                childList(streets, parent).add(s);
            }
        }
    }

    private static <T> List<T> childList(Map<Integer, List<T>> map, int parentId) {
        List<T> list = map.get(parentId);
        if (list == null) {
            list = new ArrayList<>();
            map.put(parentId, list);
        }
        return list;
    }

    public List<Province> getProvinceList() {
        return new ArrayList<>(provinces);
    }

    public List<City> getCityList(int provinceId) {
        return copy(cities.get(provinceId));
    }

    public List<County> getCountyList(int cityId) {
        return copy(counties.get(cityId));
    }

    public List<Street> getStreetList(int countyId) {
        return copy(streets.get(countyId));
    }

    private static <T> List<T> copy(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<>(list);
    }
}
