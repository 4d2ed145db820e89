/*
 * Turns a list of server entries into country-keyed lookups: the countries in input order, each
 * country's records, its flag, and a starting index for each country. The index assumes a
 * flattened list where each country takes one entry plus one entry per started group of three
 * records.
 */
package com.calteto.overwall.ui.screens.home.viewmodel

import com.calteto.overwall.data.model.server.ServerData
import com.calteto.overwall.data.model.server.ServerRecord

data class ProcessedServerData(
    val countries: List<String>,
    val grouped: Map<String, List<ServerRecord>>,
    val countryFlags: Map<String, String>,
    val countryIndexMap: Map<String, Int>,
) {
    companion object {
        fun from(serverDataList: List<ServerData>): ProcessedServerData {
            var index = 0;

            val countries = serverDataList.map { it.country }


            // On a duplicate country, associate keeps the last entry's records, while countries
            // still lists the name twice.
            val recordsByCountry = serverDataList.associate {
                it.country to it.records
            }


            val countryFlags = serverDataList.associate {
                it.country to it.flag
            }


            // LinkedHashMap keeps the same insertion order as countries.
            val countryIndexMap = LinkedHashMap<String, Int>()

            countries.forEach { country ->
                val recordsCount = (recordsByCountry[country]?.size ?: 0) + 2
                countryIndexMap[country] = index
                index += recordsCount / 3 + 1  // Advance by ceil(records / 3) + 1 entries for the country
            }

            return ProcessedServerData(
                countries, recordsByCountry, countryFlags, countryIndexMap
            )
        }
    }
}
