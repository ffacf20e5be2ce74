/*
 * Converts Android sensor events into small immutable readings for acceleration, light,
 * temperature, humidity, pressure and magnetic field. Each nested type has a public
 * create(SensorEvent) that wraps the event in an O2SensorEvent, a package-level
 * create(O2SensorEvent) that checks the values and returns null when they are missing, and a
 * create from raw numbers that builds the AutoValue instance. The outer class only groups these
 * types.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.hardware.SensorEvent;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtest.sensors.O2SensorEvent;

public abstract class Sensors {

    @AutoValue
    static abstract public class Acceleration extends AutoValueToJSONObject {

        /**
         * Public entry point; a null result means the event failed the value check below, so
         * callers must handle null.
         */
        static public Acceleration create(SensorEvent event) {
            return create(O2SensorEvent.create(event));
        }

        static public TypeAdapter<Acceleration> typeAdapter(Gson gson) {
            return new AutoValue_Sensors_Acceleration.GsonTypeAdapter(gson);
        }

        static Acceleration create(O2SensorEvent event) {
            // The check guards the reads of vals[0] to vals[2]; when it fails, no reading is
            // produced.
            if (!event.hasNumericValuesCount(3)) {
                return null;
            }
            float vals[] = event.values();
            // Axis order is kept as delivered: index 0 goes to x, 1 to y and 2 to z, with the
            // event's accuracy copied alongside.
            return create(vals[0], vals[1], vals[2], event.accuracy());
        }

        /**
         * Overload for building a reading from raw numbers without an event.
         */
        static Acceleration create(float x, float y, float z, int accuracy) {
            return new AutoValue_Sensors_Acceleration(x, y, z, accuracy);
        }

        abstract public float x();

        abstract public float y();

        abstract public float z();

        public abstract int accuracy();
    }

    @AutoValue
    static abstract public class Light extends AutoValueToJSONObject {

        static public Light create(SensorEvent event) {
            return create(O2SensorEvent.create(event));
        }

        static public TypeAdapter<Light> typeAdapter(Gson gson) {
            return new AutoValue_Sensors_Light.GsonTypeAdapter(gson);
        }

        static Light create(O2SensorEvent event) {
            // numericValueAt returns a boxed Float, and a null there ends the conversion with no
            // Light reading.
            Float lx = event.numericValueAt(0);
            if (lx == null) {
                return null;
            }
            // Unboxing happens only after the null check, which keeps a missing value from
            // throwing a NullPointerException.
            return create(lx.floatValue(), event.accuracy());
        }

        static Light create(float lx, int accuracy) {
            return new AutoValue_Sensors_Light(lx, accuracy);
        }

        abstract public float lx();

        public abstract int accuracy();
    }

    @AutoValue
    static abstract public class Temperature extends AutoValueToJSONObject {

        static public Temperature create(SensorEvent event) {
            return create(O2SensorEvent.create(event));
        }

        static public TypeAdapter<Temperature> typeAdapter(Gson gson) {
            return new AutoValue_Sensors_Temperature.GsonTypeAdapter(gson);
        }

        static Temperature create(O2SensorEvent event) {
            // Same single-value pattern as Light: index 0 is read as degrees Celsius and exposed
            // through c().
            Float celsius = event.numericValueAt(0);
            if (celsius == null) {
                return null;
            }
            return create(celsius.floatValue(), event.accuracy());
        }

        static Temperature create(float celsius, int accuracy) {
            return new AutoValue_Sensors_Temperature(celsius, accuracy);
        }

        /**
         * Serialized under the accessor name c, holding the Celsius value.
         */
        abstract public float c();

        public abstract int accuracy();
    }

    @AutoValue
    static abstract public class Humidity extends AutoValueToJSONObject {

        static public Humidity create(SensorEvent event) {
            return create(O2SensorEvent.create(event));
        }

        static public TypeAdapter<Humidity> typeAdapter(Gson gson) {
            return new AutoValue_Sensors_Humidity.GsonTypeAdapter(gson);
        }

        static Humidity create(O2SensorEvent event) {
            // Single-value pattern again: a null first value means no humidity reading.
            Float humidity = event.numericValueAt(0);
            if (humidity == null) {
                return null;
            }
            return create(humidity.floatValue(), event.accuracy());
        }

        static Humidity create(float humidity, int accuracy) {
            return new AutoValue_Sensors_Humidity(humidity, accuracy);
        }

        abstract public float humidity();

        public abstract int accuracy();
    }

    @AutoValue
    static abstract public class Pressure extends AutoValueToJSONObject {

        static public Pressure create(SensorEvent event) {
            return create(O2SensorEvent.create(event));
        }

        static public TypeAdapter<Pressure> typeAdapter(Gson gson) {
            return new AutoValue_Sensors_Pressure.GsonTypeAdapter(gson);
        }

        static Pressure create(O2SensorEvent event) {
            // Single-value pattern, with index 0 taken as the pressure in hPa.
            Float hPa = event.numericValueAt(0);
            if (hPa == null) {
                return null;
            }
            return create(hPa.floatValue(), event.accuracy());
        }

        static Pressure create(float hPa, int accuracy) {
            return new AutoValue_Sensors_Pressure(hPa, accuracy);
        }

        abstract public float hPa();

        public abstract int accuracy();
    }

    @AutoValue
    static abstract public class MagneticField extends AutoValueToJSONObject {

        static public MagneticField create(SensorEvent event) {
            return create(O2SensorEvent.create(event));
        }

        static public TypeAdapter<MagneticField> typeAdapter(Gson gson) {
            return new AutoValue_Sensors_MagneticField.GsonTypeAdapter(gson);
        }

        static MagneticField create(O2SensorEvent event) {
            // Same three-value guard as Acceleration.
            if (!event.hasNumericValuesCount(3)) {
                return null;
            }
            float vals[] = event.values();
            // Unlike Acceleration, a magnetic reading also records which sensor produced it,
            // through the event's name and vendor.
            return create(vals[0], vals[1], vals[2],
                    event.sensorName(), event.sensorVendor(), event.accuracy());
        }

        static MagneticField create(float x, float y, float z, String name, String vendor,
                int accuracy) {
            return new AutoValue_Sensors_MagneticField(x, y, z, name, vendor, accuracy);
        }

        abstract public float x();

        abstract public float y();

        abstract public float z();

        abstract public String name();

        abstract public String vendor();


        public abstract int accuracy();
    }
}
