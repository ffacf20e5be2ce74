/*
 * Describes the host settings screen as one of four immutable states, chosen by which of a
 * provider and a server are present. The sealed base class exposes the unit choice, the scale
 * choice and both host load states for every variant, while each subclass adds only the UiProvider
 * or UiServer objects it has. Each subclass takes the six shared values under its own names and
 * passes them unchanged to the base constructor.
 */
package com.dranenor.commoncardsframework.hostsettings

/**
 * Being sealed, this type lets a when expression list exactly these four cases without an else
 * branch.
 */
sealed class HostSettingsViewState(
    val unitType: UnitType,
    val units: List<UnitType>,
    val selectedScaleIndex: Int,
    val scale: List<Int>,
    val providerState: HostState,
    val serverState: HostState
) {
    /**
     * Holds neither a UiProvider nor a UiServer.
     */
    data class LoadingProviderAndServer(val unit: UnitType,
                                        val unitList: List<UnitType>,
                                        val selectedScale: Int,
                                        val scaleList: List<Int>,
                                        val providerStateType: HostState,
                                        val serverStateType: HostState) :
        HostSettingsViewState(unit, unitList, selectedScale, scaleList, providerStateType, serverStateType)

    /**
     * Carries a UiServer but no UiProvider.
     */
    data class LoadingProvider(val unit: UnitType,
                               val unitList: List<UnitType>,
                               val selectedScale: Int,
                               val scaleList: List<Int>,
                               val providerStateType: HostState,
                               val serverStateType : HostState,
                               val server: UiServer) :
        HostSettingsViewState(unit, unitList, selectedScale, scaleList, providerStateType, serverStateType)

    /**
     * Carries a UiProvider but no UiServer.
     */
    data class LoadingServer(val unit: UnitType,
                             val unitList: List<UnitType>,
                             val selectedScale: Int,
                             val scaleList: List<Int>,
                             val providerStateType: HostState,
                             val serverStateType: HostState,
                             val provider: UiProvider) :
        HostSettingsViewState(unit, unitList, selectedScale, scaleList, providerStateType, serverStateType)

    /**
     * The only state that carries both a UiProvider and a UiServer.
     */
    data class ProviderAndServerAvailable(val unit: UnitType,
                                          val unitList: List<UnitType>,
                                          val selectedScale: Int,
                                          val scaleList: List<Int>,
                                          val providerStateType: HostState,
                                          val serverStateType: HostState,
                                          val provider: UiProvider,
                                          val server: UiServer) :
        HostSettingsViewState(unit, unitList, selectedScale, scaleList, providerStateType, serverStateType)

}
