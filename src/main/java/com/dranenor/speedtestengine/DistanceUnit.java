/*
 * Converts distances between miles and kilometers: each constant supplies the factor from itself
 * to a target unit, and convert multiplies by that factor. Example: MILE.convert(10, KILOMETER)
 * gives 16.0934, and KILOMETER.convert(5, MILE) gives 3.106855.
 */
package com.dranenor.speedtestengine;

public enum DistanceUnit {
    MILE {
        @Override
        protected double conversionFactor(DistanceUnit unit) {
            switch(unit) {
                case MILE:
                    return 1;
                case KILOMETER:
                    return 1.60934;
                // Reached only for a target constant this switch does not list.
                default :
                    throw new UnsupportedOperationException(unit + " is not supported");
            }
        }
    },
    KILOMETER {
        @Override
        protected double conversionFactor(DistanceUnit unit) {
            switch(unit) {
                case KILOMETER:
                    return 1;
                case MILE:
                    return 0.621371;
                default :
                    throw new UnsupportedOperationException(unit + " is not supported");
            }
        }
    };

    /**
     * Converting to the same unit returns the input unchanged, since the factor is 1.
     */
    public double convert(double distance, DistanceUnit outputUnit) {
        return distance * conversionFactor(outputUnit);
    }

    protected abstract double conversionFactor(DistanceUnit unit);
}
