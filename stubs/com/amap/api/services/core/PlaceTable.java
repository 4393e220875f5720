// Stand-in for the AMap services (search, location) (not served on Maven Central); not the vendor's code.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The small table of places that the stand-ins answer from, in place of AMap's map data: the
 * reverse geocoder and the location client name the nearest place, input tips match a keyword.
 */
public final class PlaceTable {

    /** One place: its name, street address, administrative parts and point (AMap coordinates). */
    public static final class Place {
        public final String name, street, province, city, district, adCode;
        public final double lat, lng;

        Place(String name, String street, String province, String city, String district, String adCode,
              double lat, double lng) {
            this.name = name;
            this.street = street;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adCode = adCode;
            this.lat = lat;
            this.lng = lng;
        }

        /** Province, city (when it differs), district and street, as an address is written. */
        public String formatAddress() {
            return province + (city.equals(province) ? "" : city) + district + street;
        }
    }

    public static final List<Place> PLACES = new ArrayList<>();

    static {
        PLACES.add(new Place("天安门广场", "东长安街", "北京市", "北京市", "东城区", "110101", 39.903740, 116.397827));
        PLACES.add(new Place("北京西站", "莲花池东路118号", "北京市", "北京市", "丰台区", "110106", 39.894914, 116.321592));
        PLACES.add(new Place("朝阳公园", "朝阳公园南路1号", "北京市", "北京市", "朝阳区", "110105", 39.933, 116.478));
        PLACES.add(new Place("人民广场", "人民大道", "上海市", "上海市", "黄浦区", "310101", 31.2317, 121.4726));
        PLACES.add(new Place("上海虹桥站", "申贵路1500号", "上海市", "上海市", "闵行区", "310112", 31.1942, 121.3200));
        PLACES.add(new Place("广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", "440105", 23.1064, 113.3245));
        PLACES.add(new Place("深圳湾公园", "滨海大道", "广东省", "深圳市", "南山区", "440305", 22.5196, 113.9460));
        PLACES.add(new Place("迎泽公园", "迎泽大街", "山西省", "太原市", "迎泽区", "140106", 37.8560, 112.5560));
        PLACES.add(new Place("西湖", "龙井路1号", "浙江省", "杭州市", "西湖区", "330106", 30.2440, 120.1450));
    }

    private PlaceTable() {
    }

    /** The place nearest to the point. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place place : PLACES) {
            double dLat = place.lat - lat;
            double dLng = (place.lng - lng) * Math.cos(Math.toRadians(lat));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    /** Places whose name or street holds the keyword, those in the given city first. */
    public static List<Place> search(String keyword, String city) {
        List<Place> inCity = new ArrayList<>();
        List<Place> others = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.name.contains(keyword) || place.street.contains(keyword)) {
                boolean local = city != null && !city.isEmpty() && place.city.startsWith(city);
                (local ? inCity : others).add(place);
            }
        }
        inCity.addAll(others);
        return inCity;
    }
}
