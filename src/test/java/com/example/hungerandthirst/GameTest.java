/*
 * Runs whole game sessions in separate processes and checks their printed output. play starts
 * Launcher on the test's class path with target/classes and a fresh temporary world, feeds the
 * script on standard input and returns everything printed until exit; each job then looks for its
 * expected fragments in order.
 */
package com.example.hungerandthirst;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each job in the stand-in game as the README starts it: ';' ends a typed line, '~' parts print in order. */
class GameTest {

    /**
     * JUnit gives each test its own empty folder, so saved player files do not carry over between
     * jobs.
     */
    @TempDir
    Path world;

    String play(String lines) throws Exception {
        // target/classes goes first, and the launcher puts it ahead of the class path so the mod's
        // classes load from it; stderr is merged so errors appear in the checked text.
        Process game = new ProcessBuilder("java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.Launcher", "target/classes", world.toString()).redirectErrorStream(true).start();
        game.getOutputStream().write(lines.replace(';', '\n').getBytes());
        // Closing stdin ends the script; readAllBytes then waits for the output to close, so a
        // game that never exits hangs the test.
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    /**
     * Columns split on '^' give name, script and expected fragments joined by '~'; in the first
     * row fat 97.6, protein 98.2 and vitamins 97.0 are 100 minus 600 drains of 0.004, 0.003 and
     * 0.005.
     */
    @ParameterizedTest(name = "{0}")
    @CsvSource(delimiter = '^', textBlock = """
        start applies mixins, ticks, runs commands ^ tick 600;/hnt;/hnt thirst -30;/hnt thirst abc;/hnt ^ initialized~90.0 | Fat: 97.6 | Protein: 98.2 | Vitamins: 97.0~60.0~Invalid~60.0
        creative tabs list the items ^ tab food_and_drink;tab functional ^ hungerandthirst:purified_water~hungerandthirst:water_purifier
        hot biomes drain faster ^ biome field_41754;tick 600;/hnt;biome field_37392;tick 600;/hnt ^ Thirst: 80.0~64.9
        dehydration hurts every 80 ticks, counted afresh ^ /hnt thirst -100;tick 79;show;tick;show;tick 50;/hnt thirst 9;tick;/hnt thirst -9;tick 79;show ^ Thirst: 0.0~h 20~h 19~h 19
        empty nutrition gives effects, cold drains fat ^ biome field_41756;tick 600;/hnt;tick 34000;show ^ Fat: 95.2 | Protein: 98.2~[minecraft:mining_fatigue 1 (20 ticks), minecraft:slowness 1
        drink key drinks water in reach only ^ /hnt thirst -60;water 9 64 0;look 9 64 0;press R;tick;/hnt;water 3 64 0;look 3 64 0;press R;tick;/hnt ^ 40.0~40.0~60.0
        purified water quenches without nausea, leaves bottles ^ /hnt thirst -70;give hungerandthirst:purified_water 2;use;use;/hnt;show ^ 1 hungerandthirst:purified_water~Thirst: 100.0 | Fat: 100.0~[], inventory [1 minecraft:glass_bottle, 1 minecraft:glass
        water bottles quench, risk nausea, start no cooldown ^ /hnt thirst -40;/hnt hunger 10;give minecraft:potion;use;give minecraft:bread;use;give minecraft:potion;use;/hnt;show ^ glass_bottle~hand: empty~Thirst: 100.0 | Fat: 100.0~health 17.0, food 15, saturation 11.0, effects [minecraft:nausea
        listed food adds nutrition, unlisted still counts as eaten ^ tick 600;/hnt hunger 10;give minecraft:cookie 2;use;/hnt;use;/hnt hunger 20;give minecraft:apple;use;/hnt ^ 98.2 | Vitamins: 97.0 | Food: 12~not used~97.6 | Protein: 98.2 | Vitamins: 100.0
        a full bar eats anytime, else every five seconds ^ give minecraft:bread 3;use;/hnt hunger 10;use;wait 5;use ^ 2 minecraft:bread~not used~1 minecraft:bread
        leaving forgets the last eat ^ /hnt hunger 10;give minecraft:bread 2;use;quit;join;/hnt hunger 10;give minecraft:bread;use ^ 1 minecraft:bread~empty
        quit and join keep thirst and nutrition through the player file ^ /hnt thirst -40;tick 100;quit;join;/hnt ^ 58.3 | Fat: 99.6 | Protein: 99.7 | Vitamins: 99.5
        the purifier turns water bottles into purified water ^ give hungerandthirst:water_purifier;place 1 64 0;give minecraft:potion;useon 1 64 0;give minecraft:bread;useon 1 64 0 ^ empty~1 hungerandthirst:purified_water~1 minecraft:bread
        """)
    void job(String job, String lines, String seen) throws Exception {
        String out = play(lines);
        // Fragments are quoted and joined with .* under DOTALL, so they must appear in order,
        // possibly across lines, with anything around them; the whole output is the failure
        // message.
        assertTrue(Pattern.compile(Stream.of(seen.split("~")).map(Pattern::quote).collect(Collectors.joining(".*")), Pattern.DOTALL).matcher(out).find(), out);
    }

    @Test
    void hudDrawsSyncedThirstItsFadingMessageAndNutrition() throws Exception {
        // Calls job directly with 80 hud lines; the fat bar's end 243,190 is 170 + round(90 *
        // 0.81), matching fat 90 after 2500 drains of 0.004.
        job("", "tick 2500;/hnt thirst -4;tick" + ";hud".repeat(80), "full.png at 210~half.png at 202~empty.png at 194~thirsty.\" at 112,166 "
                + "colour ff~to 243,190 colour ffe0c050~colour f25599ff~colour 005599ff");
    }
}
