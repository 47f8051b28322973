package di.common.marker

/**
 * Stands in for the DI helper library's marker: [core.injection.AppInjector] injects activities and
 * fragments that carry it when they are created.
 */
interface Injectable
