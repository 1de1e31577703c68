package geo

/** A place's address as the map's reverse lookup answers it (no lookup fills it yet). */
class AddressInfo
