/* Stand-in for the Baidu search SDK's ReverseGeoCodeResult: the address of a point, taken from the
 * nearest place of the stand-in's list: the formatted address (city, district, street and the
 * place's name) and the address detail (city; direction of the point from the place, 附近 when
 * close). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String city;
        public String direction;

        AddressComponent() {
        }
    }

    private String formattedPoiAddress;
    private AddressComponent addressDetail;

    ReverseGeoCodeResult() {
    }

    public String getFormattedPoiAddress() {
        return formattedPoiAddress;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    void set(String formattedPoiAddress, AddressComponent addressDetail) {
        this.formattedPoiAddress = formattedPoiAddress;
        this.addressDetail = addressDetail;
    }
}
